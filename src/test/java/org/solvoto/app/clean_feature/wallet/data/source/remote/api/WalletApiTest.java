/*
 * Checks that WalletApi.withdraw places 12.75, fraction kept, under params.amount in the map it
 * hands to WalletService. A reflective proxy implements the service: it records the first argument
 * of any method called on it and then throws, so no request goes out. runBlocking rethrows what
 * escapes withdraw, so the test also depends on withdraw handling that exception.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.api;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.WalletService;

public class WalletApiTest {

    @Test
    public void aWithdrawalSendsTheAmountWithItsFraction() throws InterruptedException {
        AtomicReference<Map<?, ?>> sent = new AtomicReference<>();
        WalletService service = (WalletService) Proxy.newProxyInstance(WalletService.class.getClassLoader(),
                new Class<?>[]{WalletService.class}, (proxy, method, args) -> {
                    sent.set((Map<?, ?>) args[0]);
                    throw new IllegalStateException("offline");
                });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new WalletApi(service).withdraw(12.75, continuation));
        assertEquals(12.75, ((Number) ((Map<?, ?>) sent.get().get("params")).get("amount")).doubleValue(), 0.0);
    }
}
