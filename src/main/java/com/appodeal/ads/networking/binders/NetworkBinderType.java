/*
 * Lists fourteen binder kinds and a static set, defaultTypes, holding eight of them.
 */
package com.appodeal.ads.networking.binders;

import java.util.Set;

import helpers.StdlibFunctions;

public enum NetworkBinderType {
    AdRequest,
    Services,
    Adapters,
    Advertising,
    Connection,
    Location,
    User,
    Segment,
    ServicesData,
    Session,
    Sessions,
    Get,
    Base,
    Revenue;

    /**
     * Leaves out AdRequest, Services, Adapters, Sessions, Get and Revenue.
     */
    public static final Set defaultTypes = StdlibFunctions.setOf(new NetworkBinderType[]{Base, Advertising, Connection, Location,
            User, Segment, ServicesData, Session});
}
