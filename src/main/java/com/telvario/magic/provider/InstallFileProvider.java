package com.telvario.magic.provider;

import androidx.core.content.FileProvider;

/**
 * App升级专用的FileProvider
 */
public class InstallFileProvider extends FileProvider {
}
