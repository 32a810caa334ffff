// Stand-in for the billing library's product details query.
package queries;
public class QueryRequest {}
