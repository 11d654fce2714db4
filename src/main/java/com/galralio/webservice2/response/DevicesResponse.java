/*
 * Typed ObjectsResponse whose getDevices returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Device;

import java.util.List;

public class DevicesResponse extends ObjectsResponse<Device> {

    public List<Device> getDevices() {
        return getData();
    }
}
