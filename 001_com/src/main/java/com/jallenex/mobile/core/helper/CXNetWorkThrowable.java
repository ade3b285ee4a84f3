package com.jallenex.mobile.core.helper;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0000\n\u0002\u0010\u0003\n\u0002\b\t\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000b¨\u0006\f"},
        d2 = {"Lcom/jallenex/mobile/core/helper/CXNetWorkThrowable;", "", "Throwable", "", "(Ljava/lang/String;ILjava/lang/Throwable;)V", "getThrowable", "()Ljava/lang/Throwable;", "BodyParsing", "JSONParsing", "IOException", "NullResponse", "ErrorListenerNotInit", "cx-mobile-core_uatRelease"}
)
public enum CXNetWorkThrowable {
    BodyParsing(new Throwable("[Parsing] HTTP Status in Successful, but failed to parse the response")),
    JSONParsing(new Throwable("[JsonSyntaxException] failed to parse the JOSN response")),
    IOException(new Throwable("[IOException] on error body")),
    NullResponse(new Throwable("[Response] Response is null")),
    ErrorListenerNotInit(new Throwable("Please init OnErrorListener"));

    private final Throwable Throwable;

    private CXNetWorkThrowable(Throwable throwable) {
        this.Throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.Throwable;
    }
}
