package com.talrelin.fastkotlin.task

import top.talrator.utils.TaskUtils

/**
 * fastkotlin's name for the library's background task, whose result may be null.
 */
abstract class BaseTask<Params, Result> : TaskUtils<Params, Result?>()
