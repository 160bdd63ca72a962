/*
 * Declares one factory method that builds a BreadcrumbsManager from any number of Service
 * arguments.
 */
package com.appodeal.ads.analytics.breadcrumbs;

import services.BreadcrumbsManager;

import com.appodeal.ads.modules.common.internal.service.Service;

public interface BreadcrumbProvider {
    BreadcrumbsManager createBreadcrumbs(Service... services);
}
