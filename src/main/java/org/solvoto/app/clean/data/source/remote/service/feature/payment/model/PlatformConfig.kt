/*
 * Sealed root of per-platform settings, so the when in toPaymentDetails covers every subclass.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.payment.model

sealed class PlatformConfig
