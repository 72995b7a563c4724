package com.norlebex.myaboutlibs.aboutlibraries

import android.os.Parcelable
import com.norlebex.baseutils.classes.resources.StringResource
import kotlinx.parcelize.Parcelize

/** A library the app names itself: its name and its licence text. */
@Parcelize
data class LibraryData(val name: StringResource, val license: StringResource) : Parcelable
