// Stand-in for Fast Android Networking's Priority (library not served): a request's priority, kept only as a label.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
