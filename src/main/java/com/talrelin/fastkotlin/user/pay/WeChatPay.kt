/*
 * Singleton holding a pay callback that anyone can read but only this object can assign.
 */
package com.talrelin.fastkotlin.user.pay

object WeChatPay{

    var payCallBack: PayCallBack? = null
        private set
}
