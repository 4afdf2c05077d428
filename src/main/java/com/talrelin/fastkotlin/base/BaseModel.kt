package com.talrelin.fastkotlin.base

import java.io.Serializable

/**
 * Base of the data models that are stored and restored as JSON.
 */
abstract class BaseModel : Serializable
