// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) message status, with the values the app sets:
// a message waits (TYPING), receives its reply in parts (SENDING_PARTIALLY) and is done (SENT).
package com.stfalcon.chatkit.commons.models

enum class MessageStatus { TYPING, SENDING_PARTIALLY, SENT }
