package com.talrelin.fastkotlin.ui

import android.app.Dialog
import android.content.Context

/**
 * A dialog shown while a page waits for work to finish.
 */
class LoadingDialog(context: Context) : Dialog(context)
