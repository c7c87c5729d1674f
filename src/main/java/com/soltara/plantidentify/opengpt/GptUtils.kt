/*
 * Declares GptUtils as an empty singleton object with no members.
 */
package com.soltara.plantidentify.opengpt

object GptUtils
