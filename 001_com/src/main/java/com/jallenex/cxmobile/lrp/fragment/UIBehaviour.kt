package com.jallenex.cxmobile.lrp.fragment

/** How a step's page behaves beyond its binding (its fields' checks and keyboard), set up once its view is inflated. */
interface UIBehaviour {
    fun initialize()
}
