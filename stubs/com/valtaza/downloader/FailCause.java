// Stand-in for the maker's download library type com.valtaza.downloader.FailCause, written from this
// project's call sites only.
package com.valtaza.downloader;

/**
 * Why a download failed.
 */
public enum FailCause {
    /** No connection, or the server answered with an HTTP error. */
    NETWORK,
    /** The file could not be written. */
    IO
}
