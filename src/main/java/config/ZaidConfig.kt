/*
 * Immutable settings holding a UaidConfig and a feature-V2 flag, both with defaults.
 */
package config

import uaid.UaidConfig

data class ZaidConfig(
    val uaidConfig: UaidConfig = UaidConfig(),

    val enableFeatureV2: Boolean = false
)
