/*
 * Marks the app's Glide module so Glide's annotation processor generates an app-level API.
 */
package com.garrerel.garrerel_client.helpers

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
internal class MyAppGlideModule : AppGlideModule()
