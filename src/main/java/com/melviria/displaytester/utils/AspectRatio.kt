package com.melviria.displaytester.utils

import java.io.Serializable

/** A screen's width to height ratio in lowest terms, e.g. 16:9; parcelled by Java serialization. */
data class AspectRatio(val first: Long, val second: Long) : Serializable
