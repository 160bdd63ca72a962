package com.appodeal.ads.analytics.breadcrumbs;

import app.tagged.TaggedHolder;

import com.appodeal.ads.modules.common.internal.service.Service;

/**
 * Varargs, so a call with no services passes a zero-length array.
 */
public interface BreadcrumbProvider {
    TaggedHolder createBreadcrumbs(Service... services);
}
