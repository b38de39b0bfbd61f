// Stand-in for the Play services common.api.Status: a status code (i) and an optional message (j).
package com.google.android.gms.common.api;

public final class Status {
    public static final int SUCCESS = 0;

    public final int i;
    public final String j;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.i = statusCode;
        this.j = statusMessage;
    }

    /** Codes up to 0 mean success. */
    public boolean isSuccess() {
        return i <= SUCCESS;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Status && ((Status) other).i == i && java.util.Objects.equals(((Status) other).j, j);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(i, j);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + i + ", statusMessage=" + j + "}";
    }
}
