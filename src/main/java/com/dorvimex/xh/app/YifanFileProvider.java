/*
 * Inherits all of FileProvider's behaviour unchanged and adds no members.
 */
package com.dorvimex.xh.app;

import androidx.core.content.FileProvider;

public class YifanFileProvider extends FileProvider {
}
