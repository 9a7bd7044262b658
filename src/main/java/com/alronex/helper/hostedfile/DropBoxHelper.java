package com.alronex.helper.hostedfile;

import org.springframework.stereotype.Component;

/**
 * Helper for files hosted on Dropbox. PropertyController autowires it but calls none of its
 * members yet, so it holds none.
 */
@Component
public class DropBoxHelper {
}
