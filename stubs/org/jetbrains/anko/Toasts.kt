// Stub: replaces anko's toast helper (org.jetbrains.anko.toast), which no registry serves.
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
