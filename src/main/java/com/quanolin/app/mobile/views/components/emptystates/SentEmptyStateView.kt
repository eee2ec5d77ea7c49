/*
 * Declares SentEmptyStateView as a class with no body, members or supertype.
 */
package com.quanolin.app.mobile.views.components.emptystates

class SentEmptyStateView
