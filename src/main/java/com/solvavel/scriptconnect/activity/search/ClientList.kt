package com.solvavel.scriptconnect.activity.search

import com.solvavel.scriptconnect.api.models.client.ClientStub

import java.util.ArrayList

/**
 * Named list type for client stubs, as the client search returns them.
 */
class ClientList : ArrayList<ClientStub>() {
    val clients: List<ClientStub> get() = this
}
