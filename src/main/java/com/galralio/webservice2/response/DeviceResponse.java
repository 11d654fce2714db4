/*
 * Typed ObjectResponse whose getDevice returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Device;

public class DeviceResponse extends ObjectResponse<Device> {

    public Device getDevice() {
        return getData();
    }
}
