/*
 * Adds two ad states after STATE_NONE: visible is 1 and closed is 2.
 */
package com.alroren.core.vm

class AdStateViewModel(name: String) : StateViewModel(name) {

    companion object {
        const val AD_STATE_VISIBLE = STATE_NONE + 1
        const val AD_STATE_CLOSED = AD_STATE_VISIBLE + 1
    }
}
