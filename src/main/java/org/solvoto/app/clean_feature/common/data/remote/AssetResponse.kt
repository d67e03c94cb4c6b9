/*
 * Holds one asset payload: its name, option key-value pairs and version.
 */
package org.solvoto.app.clean_feature.common.data.remote

data class AssetResponse(val name: String, val options: Map<String, String>, val version: Int)
