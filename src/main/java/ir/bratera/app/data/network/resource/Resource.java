package ir.bratera.app.data.network.resource;

import shared.core.app.data.remote.response.ApiResource;

/** The older view models' name of ApiResource: the data of one call, or the error that stopped it. */
public class Resource<T> extends ApiResource<T> {

    public Resource(T data, Throwable error) {
        super(data, error);
    }
}
