package com.norlebex.mytranslatorquestionnaire2

import androidx.fragment.app.Fragment

/** The translators questionnaire (smallest form; the settings part fills it). */
internal class TranslatorQuestionnaireFragment : Fragment()
