/*
 * An open subclass of LRPBaseActivity with no members of its own.
 */
package com.jallenex.cxmobile.lrp.activity

open class LRPBiometricAuthBaseActivity : LRPBaseActivity()
