package com.norlebex.baseutils.classes.activity

import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import unnamed.AppUtils

/** Shows one fragment full screen (smallest form; the settings part fills it). */
class ShowFragmentActivity : AppCompatActivity() {
    @Parcelize
    class FragmentData(val fragmentClass: Class<out Fragment>) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        val data = AppUtils.getFragmentData(intent) as FragmentData
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, data.fragmentClass, null).commit()
        }
    }
}
