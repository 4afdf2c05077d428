package com.talrelin.fastkotlin.user.pay

/**
 * 支付回调
 */
interface PayCallBack
