/*
 * Client entry point that performs no client-side setup.
 */
package org.melvavo.windtp.client;

import net.fabricmc.api.ClientModInitializer;

public class WindtpClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
