/*
 * Reads research topics for a given string key from a ResearchDao.
 */
package unnamed;

import java.util.List;

public final class ResearchTopicsRepository {
    public final ResearchDao dao;
    public final Converters converters;

    public ResearchTopicsRepository(ResearchDao dao) {
        this.dao = dao;
        this.converters = new Converters((byte) 9);
    }

    public final List getTopics(String str) {
        // Throws NullPointerException on a null argument before any query runs.
        str.getClass();
        // The query runs through FlowUtils.execute on the dao, and the result is cast to List.
        return (List) FlowUtils.execute(this.dao, true, false, new ResearchQueryCallable(str, (byte) 7));
    }
}
