/*
 * Wraps a UMP FormError as an Exception that carries the error's message.
 */
package com.norlebex.banneradhandler3.ump.classes

import com.google.android.ump.FormError

class UmpException(@JvmField val error: FormError) : Exception(error.message)
