// Stand-in for HiveServer2, which drives a Hadoop cluster and can't run here. It serves the Thrift
// calls that hive-jdbc makes for one query, on this machine only, and runs each query in an
// in-memory H2 database seeded from a SQL file. For the tests and the README's try-out.
package bramevia;

import org.apache.hadoop.security.SaslPlainServer;
import org.apache.hive.org.apache.thrift.server.TThreadPoolServer;
import org.apache.hive.org.apache.thrift.transport.TSaslServerTransport;
import org.apache.hive.org.apache.thrift.transport.TServerSocket;
import org.apache.hive.service.rpc.thrift.*;
import org.h2.tools.RunScript;

import javax.security.auth.callback.Callback;
import javax.security.sasl.AuthorizeCallback;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.Security;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class HiveServer2Stub {
	/**
	 * Only INTEGER, BIGINT, DOUBLE and BOOLEAN columns keep their type; every other SQL type, such
	 * as DECIMAL or DATE, is sent as STRING_TYPE, while HiveServer2 reports each column's own Hive
	 * type.
	 */
	private static final Map<Integer, TTypeId> TYPES = Map.of(Types.INTEGER, TTypeId.INT_TYPE, Types.BIGINT, TTypeId.BIGINT_TYPE,
		Types.DOUBLE, TTypeId.DOUBLE_TYPE, Types.BOOLEAN, TTypeId.BOOLEAN_TYPE);
	private final Connection db;
	// An operation's schema and the rows that its next fetch returns
	private final Map<THandleIdentifier, Object[]> operations = new ConcurrentHashMap<>();
	private final AtomicLong ids = new AtomicLong();
	
	private HiveServer2Stub(Connection db) {
		this.db = db;
	}
	
	/** Arguments: the port (default 10000) and the seed file (default stubs/seed.sql). */
	public static void main(String[] args) throws Exception {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 10000, args.length > 1 ? args[1] : "stubs/seed.sql");
		System.out.println("Stand-in HiveServer2 on localhost:" + port);
	}
	
	/** Serves on the loopback port (0 for a free one) in a thread of its own; returns the port. */
	public static int start(int port, String seedFile) throws Exception {
		Connection db = DriverManager.getConnection("jdbc:h2:mem:");
		try (Reader seed = new FileReader(seedFile)) {
			RunScript.execute(db, seed);
		}
		HiveServer2Stub stub = new HiveServer2Stub(db);
		Object service = Proxy.newProxyInstance(HiveServer2Stub.class.getClassLoader(), new Class<?>[] {TCLIService.Iface.class},
			(proxy, method, args) -> stub.answer(method.getName(), args[0], method.getReturnType()));
		Security.addProvider(new SaslPlainServer.SecurityProvider());
		TSaslServerTransport.Factory sasl = new TSaslServerTransport.Factory();
		sasl.addServerDefinition("PLAIN", "NONE", null, new HashMap<>(), callbacks -> {
			for (Callback callback : callbacks) {
				if (callback instanceof AuthorizeCallback) {
					((AuthorizeCallback) callback).setAuthorized(true);
				}
			}
		});
		TServerSocket socket = new TServerSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		TThreadPoolServer.Args server = new TThreadPoolServer.Args(socket).processor(new TCLIService.Processor<>((TCLIService.Iface) service));
		new Thread(new TThreadPoolServer(server.transportFactory(sasl))::serve).start();
		return socket.getServerSocket().getLocalPort();
	}
	
	private Object answer(String call, Object request, Class<?> responseType) throws Exception {
		TStatus ok = new TStatus(TStatusCode.SUCCESS_STATUS);
		switch (call) {
		case "OpenSession":
			TOpenSessionResp session = new TOpenSessionResp(ok, TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V10);
			session.setSessionHandle(new TSessionHandle(newHandle()));
			session.setConfiguration(new HashMap<>());
			return session;
		case "ExecuteStatement":
			TExecuteStatementResp executed = new TExecuteStatementResp(ok);
			try {
				THandleIdentifier id = newHandle();
				operations.put(id, query(((TExecuteStatementReq) request).getStatement()));
				executed.setOperationHandle(new TOperationHandle(id, TOperationType.EXECUTE_STATEMENT, true));
			} catch (SQLException e) {
				TStatus error = new TStatus(TStatusCode.ERROR_STATUS);
				error.setErrorMessage(e.getMessage());
				error.setSqlState(e.getSQLState());
				error.setErrorCode(e.getErrorCode());
				executed.setStatus(error);
			}
			return executed;
		case "GetOperationStatus":
			TGetOperationStatusResp status = new TGetOperationStatusResp(ok);
			// The state is always FINISHED, because the query already ran to the end inside
			// ExecuteStatement; HiveServer2 can run statements asynchronously and report RUNNING
			// first.
			status.setOperationState(TOperationState.FINISHED_STATE);
			return status;
		case "GetResultSetMetadata":
			TGetResultSetMetadataResp metadata = new TGetResultSetMetadataResp(ok);
			metadata.setSchema((TTableSchema) operations.get(((TGetResultSetMetadataReq) request).getOperationHandle().getOperationId())[0]);
			return metadata;
		case "FetchResults":
			TFetchResultsResp fetched = new TFetchResultsResp(ok);
			Object[] operation = operations.get(((TFetchResultsReq) request).getOperationHandle().getOperationId());
			// The request's maxRows is ignored, while HiveServer2 returns at most that many rows
			// per fetch.
			fetched.setResults((TRowSet) operation[1]);
			fetched.setHasMoreRows(false);
			// All rows go in the first fetch; the client ends on the empty one after it
			operation[1] = new TRowSet(0, new ArrayList<>());
			((TRowSet) operation[1]).setColumns(new ArrayList<>());
			return fetched;
		case "CloseOperation":
			operations.remove(((TCloseOperationReq) request).getOperationHandle().getOperationId());
		default:
			// Other calls, such as CloseSession, only return a success status and do none of their
			// work.
			return responseType.getConstructor(TStatus.class).newInstance(ok);
		}
	}
	
	private THandleIdentifier newHandle() {
		return new THandleIdentifier(ByteBuffer.allocate(16).putLong(0, ids.incrementAndGet()), ByteBuffer.allocate(16));
	}
	
	/** Runs the query and returns its schema and its rows, column-based with a nulls bitmap a column. */
	private synchronized Object[] query(String sql) throws SQLException {
		try (Statement statement = db.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
			ResultSetMetaData meta = rs.getMetaData();
			int n = meta.getColumnCount();
			TTypeId[] types = new TTypeId[n];
			List<List<Object>> values = new ArrayList<>();
			List<BitSet> nulls = new ArrayList<>();
			TTableSchema schema = new TTableSchema(new ArrayList<>());
			for (int c = 0; c < n; c++) {
				types[c] = TYPES.getOrDefault(meta.getColumnType(c + 1), TTypeId.STRING_TYPE);
				TTypeDesc type = new TTypeDesc(List.of(TTypeEntry.primitiveEntry(new TPrimitiveTypeEntry(types[c]))));
				schema.addToColumns(new TColumnDesc(meta.getColumnLabel(c + 1), type, c + 1));
				values.add(new ArrayList<>());
				nulls.add(new BitSet());
			}
			for (int row = 0; rs.next(); row++) {
				for (int c = 0; c < n; c++) {
					Object value = switch (types[c]) {
					case INT_TYPE -> rs.getInt(c + 1);
					case BIGINT_TYPE -> rs.getLong(c + 1);
					case DOUBLE_TYPE -> rs.getDouble(c + 1);
					case BOOLEAN_TYPE -> rs.getBoolean(c + 1);
					default -> rs.getString(c + 1);
					};
					if (rs.wasNull()) {
						nulls.get(c).set(row);
					}
					values.get(c).add(value == null ? "" : value);
				}
			}
			TRowSet rows = new TRowSet(0, new ArrayList<>());
			for (int c = 0; c < n; c++) {
				List column = values.get(c);
				ByteBuffer bitmap = ByteBuffer.wrap(nulls.get(c).toByteArray());
				rows.addToColumns(switch (types[c]) {
				case INT_TYPE -> TColumn.i32Val(new TI32Column(column, bitmap));
				case BIGINT_TYPE -> TColumn.i64Val(new TI64Column(column, bitmap));
				case DOUBLE_TYPE -> TColumn.doubleVal(new TDoubleColumn(column, bitmap));
				case BOOLEAN_TYPE -> TColumn.boolVal(new TBoolColumn(column, bitmap));
				default -> TColumn.stringVal(new TStringColumn(column, bitmap));
				});
			}
			return new Object[] {schema, rows};
		}
	}
}
