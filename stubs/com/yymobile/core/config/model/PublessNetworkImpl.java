// Stub: stand-in for the host's config-center network (com.yymobile.core.config.model.PublessNetworkImpl): the config server is
// not here, so nothing is fetched and the local values stay.
package com.yymobile.core.config.model;

import com.example.configcenter.Publess;

public class PublessNetworkImpl implements Publess.Network {
}
