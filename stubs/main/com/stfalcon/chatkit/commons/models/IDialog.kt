// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) conversation model, which a row of its dialogs
// list hands to the click listener (app/dialog/AdapterClickDispatcher.kt action 20).
package com.stfalcon.chatkit.commons.models

interface IDialog<MESSAGE : IMessage>
