/*
 * Hosts the client-entry fragment under the title "Add New Client", which also serves as its view
 * name. It plugs the empty activity layout and the CLIENT_FORM state key into FragmentWrapper.
 */
package com.solvavel.scriptconnect.activity

import com.solvavel.scriptconnect.R
import com.solvavel.scriptconnect.api.models.client.Client
import com.solvavel.scriptconnect.databinding.ActivityEmptyBinding
import com.solvavel.scriptconnect.initdata.IntentKeys

class ClientForm: FragmentWrapper<ActivityEmptyBinding, com.solvavel.scriptconnect.ui.fragment.ClientForm.Init, Client, com.solvavel.scriptconnect.ui.fragment.ClientForm>()   {

    override val STATE_KEY = IntentKeys.CLIENT_FORM.name

    override val CONTENT_LAYOUT = R.layout.activity_empty

    override fun firbaseViewName() = activityTitle()

    override fun activityTitle() = "Add New Client"

    /**
     * Returns a new fragment instance on every call.
     */
    override fun createForm(): com.solvavel.scriptconnect.ui.fragment.ClientForm = com.solvavel.scriptconnect.ui.fragment.ClientForm()
}
