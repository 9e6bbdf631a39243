package app.model;

/**
 * Equality and hash code depend only on the wrapped error. A null error makes equals from this
 * side and hashCode throw.
 */
public final class ErrorWrapper implements AppResult {
    public final AppError error;

    public ErrorWrapper(AppError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorWrapper) && this.error.equals(((ErrorWrapper) obj).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}
