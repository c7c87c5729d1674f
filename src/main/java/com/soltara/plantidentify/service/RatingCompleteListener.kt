/*
 * Acts as a camera preview surface provider that draws into an offscreen texture, and as a
 * completion listener that reports the outcome of the in-app rating task to analytics. Its
 * instance-provider get only throws, and the secondary constructor does not keep the fragment
 * passed to it.
 */
package com.soltara.plantidentify.service

import app.consent.AnalyticsHolder
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.impl.utils.executor.CameraXExecutors as ViewBindings
import androidx.camera.core.Preview.SurfaceProvider as PreviewSurfaceProvider
import androidx.camera.core.SurfaceRequest as PreviewSurfaceRequest
import cleanup.ReleaseAction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import commands.FragmentCommand
import components.ComponentMarker
import app.insect.InsectResultFragment
import providers.InstanceProvider

class RatingCompleteListener() :
    InstanceProvider, PreviewSurfaceProvider, OnCompleteListener<Any?>, FragmentCommand, ComponentMarker {

    constructor(fragment: InsectResultFragment) : this()

    // Provides a detached surface texture of the requested size and releases it when done
    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // The direct executor runs ReleaseAction on whichever thread reports the result, once the
        // camera has finished with the surface.
        request.provideSurface(surface, ViewBindings.directExecutor(), ReleaseAction(1, surface, texture))
    }

    override fun get(): Any? {
        throw IllegalStateException()
    }

    override fun onComplete(ret: Task<Any?>) {
        AnalyticsHolder.analytics.logEvent("inapp_rating_complete", Bundle().apply {
            // Each flag is logged as the string "true" or "false" rather than as a boolean Bundle
            // value.
            putString("isComplete", ret.isComplete.toString())
            putString("isSuccessful", ret.isSuccessful.toString())
            putString("isCanceled", ret.isCanceled.toString())
        })
    }
}
