// Placeholder (not a stand-in): see HomeActivity.kt.
package com.bralelix.mellevel.component.videopayer.viewmole

import com.bralelix.mellevel.component.videopayer.enumfile.State

class MonitorViewmodel {
    companion object {
        @JvmField
        var state: State = State.STOP_PLAY
    }
}
