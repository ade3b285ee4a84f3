package com.jallenex.mobile.uicomponent.jetpackCompose

/** Whether a bouncy element is held down (shrunk) or let go. */
enum class BounceState { Pressed, Released }
