package com.norlebex.banneradhandler3.ump.classes

import unnamed.UmpError

/**
 * The message comes from the wrapped error, which stays readable through the field.
 */
class UmpException(@JvmField val error: UmpError) : Exception(error.message)
