/*
 * Declares an abstract AsyncTask base with no parameter, progress or result types.
 */
package com.garrerel.garrerel_client.methods

import android.os.AsyncTask

internal abstract class fetchData : AsyncTask<Void, Void, Void>()
