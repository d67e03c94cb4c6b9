/*
 * Turns Retrofit Response values into plain bodies or typed errors inside RxJava chains. The
 * Observable and Single variants pass a successful response's body downstream. They replace an
 * unsuccessful one with an ApiException carrying an Error built by createError, or with
 * ResponseException when that build throws. The Completable variant has no response to inspect, so
 * it rewrites HttpException errors the same way and passes other errors through. createError
 * prefers the Error parsed from the JSON error body and otherwise derives one from the HTTP
 * status.
 */
package org.solvoto.app.rx.libs.operators;

import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOperator;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOperator;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import org.solvoto.app.model.error.Error;
import org.solvoto.app.model.error.ErrorType;
import org.solvoto.app.rx.base.ApiException;
import org.solvoto.app.rx.base.ResponseException;
import org.solvoto.app.tools.dagger.Injector;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * One generic instance can be lifted onto an Observable or Single of Response<T>, or onto a
 * Completable.
 */
public class ApiErrorOperator<T> implements ObservableOperator<T, Response<T>>, SingleOperator<T, Response<T>>, CompletableOperator {
    /**
     * Used only to parse error bodies into Error.
     */
    private final Gson gson;

    public ApiErrorOperator(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public Observer<? super Response<T>> apply(final Observer<? super T> observer) throws Exception{
        return new Observer<Response<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Response<T> tResponse) {
                if(!tResponse.isSuccessful())
                    try {
                        observer.onError(new ApiException(createError(tResponse),tResponse));
                    } catch (IOException e) {
                        observer.onError(new ResponseException(tResponse));
                    } catch (Exception e) {
                        observer.onError(new ResponseException(tResponse));
                    }
                else observer.onNext(tResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }

    @Override
    public SingleObserver<? super Response<T>> apply(final SingleObserver<? super T> observer) throws Exception {
        return new SingleObserver<Response<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Response<T> tResponse) {
                if(!tResponse.isSuccessful())
                    try {
                        observer.onError(new ApiException(createError(tResponse),tResponse));
                    } catch (IOException e) {
                        observer.onError(new ResponseException(tResponse));
                    } catch (Exception e) {
                        observer.onError(new ResponseException(tResponse));
                    }
                else observer.onSuccess(tResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        };
    }

    /**
     * Reads the error body once as text. Parsed JSON is used only when its code is positive. For
     * example, a body parsed with code 0 and HTTP status 404 falls through to the status checks.
     * Unless 404 matches an ErrorType constant, it yields a new Error with code 404. An empty body
     * skips parsing and goes straight to the same status checks.
     */
    private Error createError(Response response) throws IOException, Exception{
        String s = response.errorBody().string();
        if(s!=null && !s.isEmpty()){
            try {
                Error err = gson.fromJson(s,Error.class);
                if(err !=null && err.getCode()>0)
                    return err;
                else if(response.code()== ErrorType.TIMEOUT)
                    return Error.timeoutError(Injector.getAppComponent().appContext());
                else if(response.code()== ErrorType.NO_INTERNET)
                    return Error.connectionError(Injector.getAppComponent().appContext());
                else if(response.code()>=0) {
                    Error error = new Error();
                    error.setCode(response.code());
                    return error;
                }
                else return Error.unknownError(Injector.getAppComponent().appContext());
            }catch (Exception e){
                // Parse failures are logged and turned into the unknown error below.
                e.printStackTrace();
            }
            return Error.unknownError(Injector.getAppComponent().appContext());
        }
        else if(response.code()== ErrorType.TIMEOUT)
            return Error.timeoutError(Injector.getAppComponent().appContext());
        else if(response.code()== ErrorType.NO_INTERNET)
            return Error.connectionError(Injector.getAppComponent().appContext());
        else if(response.code()>=0) {
            Error error = new Error();
            error.setCode(response.code());
            return error;
        }
        else return Error.unknownError(Injector.getAppComponent().appContext());
    }


    @Override
    public CompletableObserver apply(final CompletableObserver observer) throws Exception{
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpException carries a response: one with a response becomes an
                // ApiException, while one without, like any other error, is passed on unchanged.
                if(e instanceof HttpException){
                    HttpException t = (HttpException)e;
                    try {
                        if(t.response()!=null)
                            observer.onError(new ApiException(createError(t.response()),t.response()));
                        else
                            observer.onError(e);

                    } catch (IOException e1) {
                        observer.onError(new ResponseException(t.response()));
                    } catch (Exception e1) {
                        observer.onError(new ResponseException(t.response()));
                    }

                }else observer.onError(e);
            }
        };
    }
}
