/*
 * Holds three file-path style strings for a QNN setup, each defaulting to empty.
 */
package com.k2fsa.sherpa.onnx

data class QnnConfig(
    var backendLib: String = "",
    var contextBinary: String = "",
    var systemLib: String = "",
)
