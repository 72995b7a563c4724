/*
 * Hosts the questionnaire's fragments. start builds an intent carrying FragmentData with the
 * container id, email address and theme flag. onCreate reads that data back, installs the toolbar
 * as the action bar and, on first creation only, passes the data to QuestionnaireNavigator.
 * Missing data finishes the activity at once. Back presses go to the question fragments first, and
 * the toolbar home button closes the activity.
 */
package com.norlebex.mytranslatorquestionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import com.norlebex.mytranslatorquestionnaire.OneQuestionFragmentBase.FragmentData
import unnamed.LayoutIds
import unnamed.QuestionnaireNavigator
import unnamed.ViewIds

@SuppressLint("Registered")
class QuestionnaireActivity : AppCompatActivity() {

    companion object {
        /**
         * The key put here must equal the one read in onCreate, or fragmentData comes back null
         * and the activity finishes immediately.
         */
        private fun createIntent(context: Context, emailAddress: String , isDarkThemeOn: Boolean) : Intent{

            return Intent().setClass(context, QuestionnaireActivity::class.java)
                .putExtras(Bundle().also {
                    it.putParcelable("KEY_FRAGMENT_DATA", FragmentData(ViewIds.container, emailAddress, isDarkThemeOn))
                })
        }

        fun start(context: Context, emailAddress: String , isDarkThemeOn: Boolean){
            val intent= createIntent(context, emailAddress, isDarkThemeOn)
            context.startActivity(intent)
        }
    }

    /**
     * Fragments that are not question fragments count as not handling the event; the platform
     * default runs only when none returns true.
     */
    override fun onBackPressed() {
        // The first question fragment that handles back consumes the event
        supportFragmentManager.fragments.any {
            (it as? OneQuestionFragmentBase<*>)?.handleBack() ?: false
        }.also {
            if(!it)
                super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // With no extras, an empty Bundle makes the getParcelable below return null, which
        // finishes the activity.
        val bundle = intent.extras ?: Bundle()

        setContentView(LayoutIds.questionnaire)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayUseLogoEnabled(false)
        }

        val fragmentData : FragmentData? = bundle.getParcelable("KEY_FRAGMENT_DATA")

        if(fragmentData==null)
            finish()
        else if(savedInstanceState==null) {
            QuestionnaireNavigator.show(supportFragmentManager, fragmentData)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the whole activity rather than stepping back one question.
        if(item.itemId==android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
