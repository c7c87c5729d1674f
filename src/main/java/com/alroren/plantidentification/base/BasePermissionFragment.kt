package com.alroren.plantidentification.base

import androidx.fragment.app.Fragment

/**
 * Base of a fragment that asks for runtime permissions: its permission requester is bound to the
 * child fragment manager, and a denial can open the settings dialog over its activity.
 */
abstract class BasePermissionFragment : Fragment()
