/*
 * Sealed base joining BaseJob with ScopeAware; its subclasses must share this package and module.
 */
package frame

import core.BaseJob
import core.ScopeAware

sealed class BaseDelegate : BaseJob(), ScopeAware
