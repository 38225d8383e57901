/*
 * An exception that carries only a message string.
 */
package org.koin.androidx.viewmodel.parameter

class WrongStateDefinitionParameterException(msg : String) : Exception(msg)
