/*
 * Declares an empty singleton object that has no members yet.
 */
package ej.easyjoy.lasertool.cn

object Constants
