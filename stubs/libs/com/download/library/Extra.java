// Stand-in for com.download.library (AgentWeb Downloader): Extra, the settings of one download.
// The app only passes it through its listener, so it carries nothing.
package com.download.library;

public class Extra {
}
