package com.norlebex.baseutils.classes

object AndroidVersions {
    /** One Android release: its API level, year, code name, dessert or marketing name and version. */
    class AndroidVersionEntry(
        val apiLevel: Int,
        year: Int,
        val codename: String,
        val dessertName: String,
        val versionName: String,
        shortVersionName: String,
    )
}
